package app.factory;

import java.util.UUID;

/**
 * A factory class for {@link UUID}
 *
 */
public class UuidFactory {

    /**
     * Creates a new random {@link java.util.UUID} object
     *
     * @return the new random {@link UUID} object
     */
    public UUID randomUUID() {
        // Each call returns a new type 4 UUID from a cryptographically strong random generator.
        return UUID.randomUUID();
    }
}
