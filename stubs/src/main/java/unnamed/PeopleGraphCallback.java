// Stand-in for the Play services People graph API's result callback (see ServiceApis).
package unnamed;

public interface PeopleGraphCallback {
    void onPeopleLoaded(PeopleGraphResult result);
}
