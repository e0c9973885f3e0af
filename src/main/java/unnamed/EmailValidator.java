package unnamed;

/** Decides whether an email address read from a contact may be offered. */
public interface EmailValidator {
  boolean isValid(String address);
}
