package unnamed;

/** How suggestions are ordered. */
public enum RankingMode {
    AFFINITY,
    RANKED
}
