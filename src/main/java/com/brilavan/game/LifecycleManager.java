/*
 * Relays the host activity's callbacks into a custom Lifecycle so that components can observe game
 * state through the given LifecycleOwner. Each callback maps to one Lifecycle.Event. move sets the
 * state to that event's target state and then notifies the registered LifecycleEventObservers,
 * passing them the owner. The activity last created or resumed is kept in a static field.
 */
package com.brilavan.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the game activity's Lifecycle, moves it with the activity and tells its observers. */
public class LifecycleManager {
    /**
     * Static, so it is shared by every instance; nothing here clears it, so after onDestroy it
     * still holds the last activity seen.
     */
    private static Activity currentActivity;
    private final LifecycleOwner owner;
    private final GameLifecycle lifecycle = new GameLifecycle();

    public LifecycleManager(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The activity last created or resumed, for CoreManager and SDKManager. */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onCreate(Bundle savedInstanceState, Activity activity) {
        currentActivity = activity;
        lifecycle.move(Lifecycle.Event.ON_CREATE);
    }

    public void onStart() {
        lifecycle.move(Lifecycle.Event.ON_START);
    }

    public void onResume(Activity activity) {
        currentActivity = activity;
        lifecycle.move(Lifecycle.Event.ON_RESUME);
    }

    public void onPause(Activity activity) {
        lifecycle.move(Lifecycle.Event.ON_PAUSE);
    }

    public void onStop() {
        lifecycle.move(Lifecycle.Event.ON_STOP);
    }

    public void onDestroy() {
        lifecycle.move(Lifecycle.Event.ON_DESTROY);
    }

    public void onBackPressed() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
        // Later getIntent calls on this activity return the new intent.
        activity.setIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    private class GameLifecycle extends Lifecycle {
        /**
         * Copy-on-write, so observers can add or remove themselves during move's loop, which keeps
         * iterating over the list as it stood at the start.
         */
        private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
        private State state = State.INITIALIZED;

        void move(Event event) {
            // The state is set before notifying, so observers reading getCurrentState see the new
            // value; for example, ON_PAUSE gives STARTED and ON_STOP gives CREATED.
            state = event.getTargetState();
            for (LifecycleObserver observer : observers) {
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                }
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // A duplicate is ignored, so no observer is told twice; a late observer gets no events
            // for states already reached.
            observers.addIfAbsent(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
