/*
 * Returns the first non-null level from the wrapped mappers, tried in list order, or null when
 * none of them match.
 */
package app.errors

class CompositeLogLevelMapper(
    private val mappers: List<LogLevelMapper>
) : LogLevelMapper {
    override fun mapToLevel(t: Throwable): Int? {
        return mappers.firstNotNullOfOrNull { mapper ->
            mapper.mapToLevel(t)
        }
    }
}
