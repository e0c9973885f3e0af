package unnamed;

import java.util.List;

/**
 * Keeps only the first rank entries when rank is positive; for example, rank 3 on 10 items keeps
 * 3, and rank 0 keeps all.
 */
public final class ResultLimiter {
    static List limitResults(RouteInfo routeInfo, List list) {
        return routeInfo.rank > 0 ? list.subList(0, Math.min(routeInfo.rank, list.size())) : list;
    }
}
