/*
 * Walks ListNodes from next up to and including last, with successor and predecessor supplied by
 * subclasses. onRemove keeps both ends valid when a node disappears mid-walk.
 */
package unnamed;

import java.util.Iterator;

abstract class LinkIterator
        implements Iterator, NodeListener {
    public ListNode last;
    public ListNode next;

    LinkIterator(ListNode next, ListNode last) {
        this.last = last;
        this.next = next;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        // next must be read before computeNext, which advances from it; once the walk is exhausted
        // this returns null instead of throwing.
        ListNode node = this.next;
        this.next = this.computeNext();
        return node;
    }

    @Override
    public final void onRemove(ListNode node) {
        if (this.last == node && node == this.next) {
            this.next = null;
            this.last = null;
        }

        if (this.last == node) {
            this.last = this.predecessor(this.last);
        }

        if (this.next == node) {
            this.next = this.computeNext();
        }
    }

    private ListNode computeNext() {
        // Ends the walk when next has reached last or last is null. For nodes A to C, the step
        // after returning C yields null.
        return this.next != this.last && this.last != null ?
                this.successor(this.next) : null;
    }

    abstract ListNode successor(ListNode node);

    abstract ListNode predecessor(ListNode node);
}
