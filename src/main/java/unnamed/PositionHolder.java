/*
 * Lets an object report and update an integer position through a getter and setter pair.
 */
package unnamed;

public interface PositionHolder {

    int getPosition();

    void setPosition(int position);
}
