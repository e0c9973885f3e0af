/*
 * Single onLoadMore callback; ItemAdapter keeps it as footerCallback.
 */
package unnamed;

public interface LoadMoreListener
{
    void onLoadMore();
}
