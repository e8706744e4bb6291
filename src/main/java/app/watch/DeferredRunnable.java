/*
 * Runs ViewVideoFragment.runQuery for the given fragment when run is called, for example after
 * being posted.
 */
package app.watch;

public class DeferredRunnable implements Runnable {
    public final ViewVideoFragment owner;
    public DeferredRunnable(ViewVideoFragment owner) {
        this.owner = owner;
    }
    @Override
    public void run(){
        ViewVideoFragment.runQuery(owner);
    }
}
