package com.jeremyliao.liveeventbus;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * Stands in for the entry class of live-event-bus-x 1.8.0 (io.github.jeremyliao, served and on the
 * classpath; this file's class replaces that jar's own LiveEventBus), over the library's own
 * LiveEventBusCore. The app calls get(key) both untyped, as in the library's 1.7 line, where it
 * gave an Observable of Object ({@code get("k").post(x)}), and with a type argument, as in 1.8
 * ({@code get<String>("k")}). A Kotlin call cannot infer 1.8's type argument from nothing, so the
 * untyped form resolves to {@link #get(String)} and the typed one to {@link #get(CharSequence)}.
 */
public final class LiveEventBus {

  private LiveEventBus() {}

  public static <T> Observable<T> get(String key, Class<T> type) {
    return LiveEventBusCore.get().with(key, type);
  }

  public static Observable<Object> get(String key) {
    return get(key, Object.class);
  }

  @SuppressWarnings("unchecked")
  public static <T> Observable<T> get(CharSequence key) {
    return (Observable<T>) get(key.toString(), Object.class);
  }

  public static <T extends LiveEvent> Observable<T> get(Class<T> eventType) {
    return get(eventType.getName(), eventType);
  }
}
