package app.db;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

import w.a.e_2;
import w.a0.c.x;

public final class JalbeToDatabaseTypeProvider implements l4.a.i.a<JalbeToDDBB> {
  @Override
  public e_2<? extends JalbeToDDBB> a(String str) {
    return x.a(JalbeToDDBB.class);
  }
}
