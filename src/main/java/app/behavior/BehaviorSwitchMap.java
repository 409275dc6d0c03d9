/*
 * Maps six AbstractNavigator.LoginBehavior constants to the fixed numbers 1 to 6 through an array
 * indexed by ordinal, so each number does not depend on the order in which the enum declares its
 * constants.
 */
package app.behavior;

public final class BehaviorSwitchMap {
    public static final int[] loginBehaviorOrdinals;
    static {
        // The array is sized from values(), so constants not assigned below keep the int default
        // 0: indexing with any behavior not listed here gives 0 rather than 1 to 6.
        loginBehaviorOrdinals = new int[AbstractNavigator.LoginBehavior.values().length];
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_REGISTER.ordinal()] = 1;
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_REGULATION_PAGE.ordinal()] = 2;
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_SELF_EXCLUSION.ordinal()] = 3;
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_WELCOME_BONUS.ordinal()] = 4;
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_DEPOSIT.ordinal()] = 5;
        BehaviorSwitchMap.loginBehaviorOrdinals[AbstractNavigator.LoginBehavior.BEHAVIOR_BONUS_LIST.ordinal()] = 6;
    }
}
