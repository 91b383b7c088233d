package app.location.sensor

/**
 * The bearing publisher while nobody listens: drops every value.
 */
object EmptyIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
