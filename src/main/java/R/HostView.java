/*
 * Keeps a host View's node entries by virtual id and stages changes in a pending array that is
 * merged in batches. update only writes pending, under this object's monitor. processUpdates takes
 * the coroutine mutex and then the same monitor, copies every pending entry into nodes, and clears
 * pending. A second update for an id that is still pending replaces the first, so only the last
 * node for each id is merged.
 */
package R;

import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import node.NodeEntry;

import sync.Mutex;

/**
 * The View that hosts virtual nodes, with the nodes by virtual id. Node changes are queued by
 * update and applied by processUpdates under the mutex.
 */
public final class HostView {
    public final View view;
    public final Mutex mutex = new Mutex();
    /**
     * Within this class only processUpdates writes here; getNodes hands out this same array.
     */
    private final SparseArray<NodeEntry> nodes = new SparseArray<>();
    private final SparseArray<NodeEntry> pending = new SparseArray<>();

    public HostView(View view) {
        this.view = view;
    }

    public final SparseArray<NodeEntry> getNodes() {
        return nodes;
    }

    /** Queues node as the new node of id. */
    public final synchronized void update(int id, NodeEntry node) {
        pending.put(id, node);
    }

    /**
     * Moves the queued changes into the nodes while holding the mutex. Returns Unit, or
     * COROUTINE_SUSPENDED while the mutex is held elsewhere; completion then gets Unit.
     */
    public final Object processUpdates(ContinuationImpl completion) {
        // A TranslationContinuation whose label has the sign bit set is this call being resumed,
        // so the bit is cleared and the saved host and mutex are reused; any other completion,
        // null included, is wrapped in a fresh continuation.
        TranslationContinuation continuation;
        if (completion instanceof TranslationContinuation
                && (((TranslationContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (TranslationContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new TranslationContinuation(this, completion);
        }
        // Label 0 is the first entry. It is set to 1 before lock, so a resume after suspension
        // skips the lock and goes straight to the merge.
        if (continuation.label == 0) {
            continuation.host = this;
            continuation.mutex = this.mutex;
            continuation.label = 1;
            if (this.mutex.lock(continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        HostView host = continuation.host;
        // The monitor is needed even under the mutex, because update holds only the monitor.
        synchronized (host) {
            for (int index = 0; index < host.pending.size(); index++) {
                host.nodes.put(host.pending.keyAt(index), host.pending.valueAt(index));
            }
            host.pending.clear();
        }
        continuation.mutex.unlock();
        return Unit.INSTANCE;
    }
}
