package app.route.editor;

import app.model.RecorderState;

/**
 * Maps a RecorderState to true for every state except IDLE.
 */
public final class NotIdleFilter<T, R> implements o4.a.w.e_2 {
  public static final NotIdleFilter notIdleFilter = new NotIdleFilter<>();

  @Override
  public Object a(Object obj) {
    RecorderState recorderState = (RecorderState) obj;
    w.a0.c.j.e(recorderState, "it");
    return recorderState != RecorderState.IDLE;
  }
}
