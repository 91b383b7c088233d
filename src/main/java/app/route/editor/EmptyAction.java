package app.route.editor;

/**
 * Callback that does nothing; bindFlow uses it for completion.
 */
public final class EmptyAction extends w.a0.c.l implements w.a0.b.a {
  public static final EmptyAction emptyAction = new EmptyAction();

  public EmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return w.t.a;
  }
}
