package com.welnolin.android.smartsdk.bean.enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Movements a person can be asked to perform for liveness detection.
 */
public enum EnumLivenessDetection implements AbstractLivenessEnum{

    SMILE,
    CLOSE_LEFT_EYE,
    CLOSE_RIGHT_EYE,
    CLOSE_LEFT_EYE_AND_SMILE,
    CLOSE_RIGHT_EYE_AND_SMILE,
    CLOSE_BOTH_EYES,
    CLOSE_BOTH_EYES_AND_SMILE;


    /**
     * This runs during class initialization and sets SIZE and VALUES. It then assigns the returned
     * full list, which is the same list, to VALUES.
     */
    private static List<EnumLivenessDetection> VALUES = updateValues(null);
    /**
     * This field must have no initializer. An "= 0" here would run after the call above and reset
     * SIZE, so randomTest would return null from the start.
     */
    private static int SIZE;
    private static final Random RANDOM = new Random();

    /**
     * @return a random enum value from the updated list, removed from it, or null once the list is exhausted.
     */
    public static EnumLivenessDetection randomTest(){
        // SIZE mirrors VALUES.size(). Each draw removes its value, so 7 calls give 7 distinct
        // movements and the 8th returns null until updateValues refills the list.
        if(SIZE > 0) {
            int r = RANDOM.nextInt(SIZE);
            EnumLivenessDetection value = VALUES.get(r);
            VALUES.remove(r);
            SIZE--;
            return value;
        }else
            return null;
    }

    /**
     * @param array a list of enums value if the developer wants to enable his own list of
     *              EnumLivenessDetection.
     * @return the same provided list if provided or the all values of the enum if not.
     */
    public static List<EnumLivenessDetection> updateValues(List<EnumLivenessDetection> array){
        // The caller's list is copied, so draws never shrink it. The caller's list itself is
        // returned. An empty list makes randomTest return null at once. Duplicates are kept, so
        // that value can be drawn more than once.
        if(array != null){
            VALUES = new ArrayList();
            VALUES.addAll(array);
            SIZE = array.size();
            return array;
        }else{
            List<EnumLivenessDetection> fullArray = new ArrayList<>();
            Collections.addAll(fullArray, EnumLivenessDetection.values());
            SIZE = fullArray.size();
            VALUES = fullArray;
            return fullArray;
        }
    }
}
