package app.location

/**
 * Builds the FakeLocationSource; one for the life of the app.
 */
class FakeLocationSourceFactory : l4.a.h.a {
    override fun a(): l4.a.d.b = l4.a.d.b.BY_APP

    override fun b(injector: l4.a.d.a, name: String?): Any = FakeLocationSource()
}
