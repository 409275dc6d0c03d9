/*
 * Driving licence layouts offered in the selector sheet, each mapped to its own capture path.
 */
package com.jaldavex.androidsportmodule.features.documents

enum class DriverLicenceOption {

    NEW_DRIVER_LICENCE,
    OLD_DRIVER_LICENCE
}
