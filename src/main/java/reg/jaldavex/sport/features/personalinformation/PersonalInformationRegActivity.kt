package reg.jaldavex.sport.features.personalinformation

import com.jaldavex.androidsportmodule.features.personalinformation.PersonalInformationActivity

/**
 * The shipped variant's personal information screen: PersonalInformationActivity leaves the
 * injection of its view model to its subclasses.
 */
class PersonalInformationRegActivity : PersonalInformationActivity() {
    override fun setupContent() {
        createActivityComponent().inject(this)
    }
}
