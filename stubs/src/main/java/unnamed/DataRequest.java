// Stand-in for the Play services People graph API's load options (see ServiceApis); the app sets
// none, so the load returns every person the API knows.
package unnamed;

public final class DataRequest {
}
