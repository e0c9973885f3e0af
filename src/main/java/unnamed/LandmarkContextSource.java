package unnamed;

/**
 * Gives the landmark context of a place (by mid) for an account, at the asked detail level.
 */
public interface LandmarkContextSource {
    LandmarkContext getLandmarkContext(String account, String mid, RouteMode detailLevel);
}
