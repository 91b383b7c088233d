package cc.privilix

/** The app's one injector (see l4.a.c). */
fun priviLix(): l4.a.d.a = l4.a.c.b()

/** The instance of [T] (with the given name) from the app's injector. */
inline fun <reified T : Any> inject(name: String? = null): T = l4.a.c.a(T::class, name)
