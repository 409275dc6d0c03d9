package sdk.push

/**
 * Keeps the last Firebase token registered for this install.
 */
object TokenStore {
    @Volatile
    private var token: String? = null

    fun setToken(token: String) {
        this.token = token
    }
}
