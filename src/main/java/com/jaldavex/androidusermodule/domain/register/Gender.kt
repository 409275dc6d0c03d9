/*
 * The genders the register form offers; toModel sends the constant's name.
 */
package com.jaldavex.androidusermodule.domain.register

enum class Gender {
    MALE,
    FEMALE
}
