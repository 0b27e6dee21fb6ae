/*
 * Holds a set of listeners for each event key and calls each one with the event and the data on
 * notify. A key's set is created on the first add, and the key is dropped when its last listener
 * is removed.
 */
package com.gt.android.event;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry<E> {
  public final Map<E, Set<Listener>> listeners = new HashMap<E, Set<Listener>>();

  protected ListenerRegistry() {
  }

  public void addListener(E event, Listener listener) {
    Set<Listener> eventListeners = listeners.get(event);
    if (eventListeners == null) {
      // A set backed by ConcurrentHashMap lets listeners be added or removed while notifyListeners
      // iterates it. Adding the same listener twice keeps one entry.
      eventListeners = Collections.newSetFromMap(new ConcurrentHashMap<Listener, Boolean>());
      listeners.put(event, eventListeners);
    }
    eventListeners.add(listener);
  }

  public interface Listener<E> {
    public void onEvent(E event, Object data);
  }

  public <R> void notifyListeners(E event, R data) {
    Set<Listener> eventListeners = listeners.get(event);
    if (eventListeners != null) {
      for (Listener listener: eventListeners) {
        listener.onEvent(event, data);
      }
    }
  }

  public void removeListener(E event, Listener listener) {
    Set<Listener> eventListeners = listeners.get(event);
    if (eventListeners != null) {
      eventListeners.remove(listener);
      if (eventListeners.isEmpty())
        listeners.remove(event);
    }
  }
}
