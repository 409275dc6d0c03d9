package app.abtest;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The onboarding A/B test picks the landing from the experience name Rox returns. */
public class OnboardingTestTest {

    @Test
    public void theFetchedExperiencePicksTheLandingAndAnUnknownOneFallsBackToTheSoftLanding() {
        OnboardingTest.INSTANCE.selectExperience("context_onboarding_q119.hardlanding");
        assertSame(HardLandingExperience.INSTANCE, OnboardingTest.INSTANCE.getCurrentExperience());

        OnboardingTest.INSTANCE.selectExperience("context_onboarding_q119.unknown");
        assertSame(SoftLandingExperience.INSTANCE, OnboardingTest.INSTANCE.getCurrentExperience());
    }
}
