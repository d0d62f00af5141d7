/*
 * Converts Android MotionEvents into pooled MotionEventWrapper records for later consumption. The
 * constructor allocates 1024 wrappers into pool, and enqueue moves one at a time from pool into
 * pending after filling in its type, position and pointer id. When pool is empty, enqueue refuses
 * and dispatchEvent stops, dropping the remaining pointers of that event. The static shared
 * instance gives callers one common pair of queues.
 */
package input.motion;

import android.view.MotionEvent;

import com.magicfluids.MotionEventWrapper;

import java.util.concurrent.ArrayBlockingQueue;

public final class MotionEventQueue {
   /**
    * Process-wide instance; both of its queues start in the state built by the constructor.
    */
   public static final MotionEventQueue shared = new MotionEventQueue();
   /**
    * Preallocated wrappers, so recording an event does not allocate.
    */
   public ArrayBlockingQueue<MotionEventWrapper> pool = new ArrayBlockingQueue<>(1024);
   /**
    * Filled wrappers waiting to be read, in the order they were enqueued.
    */
   public ArrayBlockingQueue<MotionEventWrapper> pending = new ArrayBlockingQueue<>(1024);

   public MotionEventQueue() {
      // Fill the pool with reusable wrappers
      for (int i = 0; i < 1024; i++) {
         this.pool.add(new MotionEventWrapper());
      }
   }

   // Type codes follow MotionEvent's action constants; a cancel is reported as an up event
   public final void dispatchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      // Only one action branch matches per event, so sharing this index across branches is
      // harmless.
      int index = 0;
      if (action == MotionEvent.ACTION_DOWN) {
         // ACTION_DOWN reports every pointer in the event, each with type 0.
         for (int pointer = 0; pointer < event.getPointerCount(); pointer++) {
            int id = event.getPointerId(pointer);
            // The first refused enqueue ends the whole dispatch; pointers after it are not
            // recorded.
            if (!this.enqueue(event.getX(pointer), event.getY(pointer), 0, id)) {
               return;
            }
         }
         return;
      }

      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
         for (; index < event.getPointerCount(); index++) {
            int id = event.getPointerId(index);
            if (!this.enqueue(event.getX(index), event.getY(index), 1, id)) {
               return;
            }
         }
         return;
      }

      if (action == MotionEvent.ACTION_POINTER_DOWN) {
         // For secondary pointers only the pointer at the action index changed, so only it is
         // recorded.
         int actionIndex = event.getActionIndex();
         int id = event.getPointerId(actionIndex);
         if (!this.enqueue(event.getX(actionIndex), event.getY(actionIndex), 5, id)) {
            return;
         }
      }

      if (action == MotionEvent.ACTION_POINTER_UP) {
         int actionIndex = event.getActionIndex();
         int id = event.getPointerId(actionIndex);
         if (!this.enqueue(event.getX(actionIndex), event.getY(actionIndex), 6, id)) {
            return;
         }
      }

      if (action == MotionEvent.ACTION_MOVE) {
         // Moves record each pointer's current position; historical samples batched in the event
         // are not read.
         for (; index < event.getPointerCount(); index++) {
            int id = event.getPointerId(index);
            if (!this.enqueue(event.getX(index), event.getY(index), 2, id)) {
               return;
            }
         }
      }
   }

   public final boolean enqueue(float posX, float posY, int type, int id) {
      // poll() returns null instead of blocking when the pool is exhausted.
      MotionEventWrapper ev = (MotionEventWrapper)this.pool.poll();
      if (ev == null) {
         // Returning false tells dispatchEvent to stop, leaving pending unchanged.
         return false;
      } else {
         ev.Type = type;
         ev.PosX = posX;
         ev.PosY = posY;
         ev.ID = id;
         this.pending.add(ev);
         return true;
      }
   }
}
