/*
 * Receives the recipient that results once an edited address is recognized.
 */
package unnamed;

interface ChoiceCallback {

  void onChoice(Recipient recipient);

}
