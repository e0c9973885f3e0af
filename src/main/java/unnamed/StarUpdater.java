/*
 * Contract implemented by StarUpdateTask: takes star parameters and returns an Integer rank.
 */
package unnamed;

public interface StarUpdater {
    Integer updateStar(TaskParams... params);
}
