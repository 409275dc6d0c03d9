package com.jaldavex.androidusermodule.domain.emoji

import app.res.dimen.Drawables

/**
 * The emojis a text may carry as tags, each shown as its drawable.
 */
enum class EmojiEnum(val tag: String, val drawableRes: Int) {
    CLAPPING_HANDS_EMOJI_TAG(":clapping_hands:", Drawables.emoji_clapping_hands),
    MONEY_MOUTH_EMOJI_TAG(":money_mouth:", Drawables.emoji_money_mouth),
    OK_HAND_SIGN_EMOJI_TAG(":ok_hand_sign:", Drawables.emoji_ok_hand_sign),
    SMILING_EMOJI_TAG(":smiling:", Drawables.emoji_smiling),
    SUNGLASSES_EMOJI_TAG(":sunglasses:", Drawables.emoji_sunglasses);

    companion object {
        /** Every occurrence of every tag in the text, in text order. */
        @JvmStatic
        fun emojisFromText(text: String): List<Emoji> =
            values().flatMap { emoji ->
                Regex(Regex.escape(emoji.tag), RegexOption.IGNORE_CASE).findAll(text)
                    .map { Emoji(emoji.tag, emoji.drawableRes, it.range.first) }
                    .toList()
            }.sortedBy { it.drawablePosition }
    }
}
