/*
 * Builds the pre-chat data for a live chat: one Case entity definition and the list of field
 * values that goes with it. Both methods use the same companion constants for field names, so each
 * ChatField returned by prepareChatUserData has a matching entity field in prepareChatEntities.
 * Values the app already knows are sent as hidden fields. The username, when it is missing, and
 * the contact reason are shown to the user as form inputs. Neither method keeps state, so they can
 * be called in any order.
 */
package com.jaldavex.androidusermodule.core.helper.livechat

import android.content.Context

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.user.model.User

import com.jaldavex.androidsportmodule.R
import app.ui.UuidGenerator
import app.chat.sdk.live.api.model.ChatEntity
import app.chat.sdk.live.api.model.ChatField
import app.chat.sdk.live.api.model.EntityFieldMatcher
import app.chat.sdk.live.ui.prechat.PickListField
import app.chat.sdk.live.ui.prechat.TextField

/**
 * applicationId is passed directly as the ApplicationId__c value each time prepareChatUserData
 * runs.
 */
internal class DefaultLivePreChatBuilder(private val applicationId: String) : LiveChatHelper.LivePreChatBuilder {

    override fun prepareChatEntities(): List<ChatEntity> {
        // Find, create and exact match are all switched on. This one builder is reused for every
        // entity field except the chat id, and each build call names its own field.
        val matcherOptionsFindInsteadOfCreate = EntityFieldMatcher.Builder()
            .doCreate(true).doFind(true).isExactMatch(true)
        // Find is switched off, so the chat id field is only written and never looked up. Together
        // with the generated hex value in prepareChatUserData, this gives each chat its own id.
        val matcherOptionsAlwaysCreateNew = EntityFieldMatcher.Builder()
            .doCreate(true).doFind(false).isExactMatch(false) //unique

        // The entity name and the transcript link both use CASE_ENTITY. The eight fields declared
        // here match, by name and order, the eight ChatFields returned by prepareChatUserData.
        val chatEntityCase = ChatEntity.Builder()
            .linkToTranscriptField(CASE_ENTITY)
            .showOnCreate(true)
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(USERNAME_FIELD,
                ChatField(USERNAME_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(SUBJECT_FIELD,
                ChatField(SUBJECT_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(SITE_CODE_FIELD,
                ChatField(SITE_CODE_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(APPLICATION_ID_FIELD,
                ChatField(APPLICATION_ID_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(SEGMENT_FIELD,
                ChatField(SEGMENT_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(USER_ID_FIELD,
                ChatField(USER_ID_FIELD)))
            .addChatEntityField(matcherOptionsFindInsteadOfCreate.build(TEST_EMAIL_FIELD,
                ChatField(TEST_EMAIL_FIELD)))
            .addChatEntityField(matcherOptionsAlwaysCreateNew.build(CHAT_UNIQUE_ID_FIELD,
                ChatField(CHAT_UNIQUE_ID_FIELD))) //unique
            .build(CASE_ENTITY)

        return listOf(chatEntityCase)
    }

    /**
     * A null user is allowed. In that case every user-derived value becomes null and the username
     * is asked for in the form.
     */
    override fun prepareChatUserData(context: Context, user: User?): List<ChatField> {
        // A null user, a null username or a blank one such as "  " all give false, so only a
        // non-blank username counts as logged in.
        val isUserLogged = user?.username?.value?.isNotBlank() ?: false

        // A known username is sent as a hidden value, otherwise the user is asked for it
        val usernameField: ChatField = if (isUserLogged) {
            ChatField(USERNAME_FIELD, user?.username?.value, true)
        } else {
            // On this branch the username is null or blank, and initialValue still passes it
            // through. A blank name such as "  " is therefore prefilled as spaces, and required
            // marks the field as mandatory.
            TextField.Builder()
                .required(true)
                .initialValue(user?.username?.value)
                .build(context.getString(R.string.prechat_username),
                    USERNAME_FIELD)
        }

        // Each of the fourteen options pairs a localized label with a fixed English API value.
        // Translations can change without changing the value sent for Subject. "Other" is the last
        // option.
        val subjectField = PickListField.Builder()
            .addOption(option(context.getString(R.string.prechat_contactreason_list_registration),
                "Registration"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_documents),
                "Documents"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_activationcode),
                "Activation Code"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_username_password),
                "Username/Password"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_welcome_bonus),
                "Welcome Bonus"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_other_bonus),
                "Other Bonus"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_sport_bets),
                "Sport Bets"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_deposit),
                "Deposit"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_withdrawal),
                "Withdrawal"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_my_limits),
                "My Limits"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_sponsorship),
                "Sponsorship"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_colossus),
                "Colossus"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_cashout),
                "Cashout"))
            .addOption(option(context.getString(R.string.prechat_contactreason_list_other),
                "Other"))
            .required(true)
            .build(context.getString(R.string.prechat_contact_reason), SUBJECT_FIELD)

        // Only the username (when not logged in) and the subject are visible inputs. Every other
        // entry passes true as its third argument, like the known username, so it is sent as a
        // hidden value.
        return listOf(
            usernameField,
            subjectField,
            ChatField(SITE_CODE_FIELD, LocalizationHelper.getSiteCode(), true),
            ChatField(APPLICATION_ID_FIELD, applicationId, true),
            ChatField(SEGMENT_FIELD, user?.segment, true),
            ChatField(USER_ID_FIELD, user?.userId, true),
            ChatField(TEST_EMAIL_FIELD, user?.email?.value, true),
            ChatField(CHAT_UNIQUE_ID_FIELD, UuidGenerator.getHexDigits(), true),
        )
    }

    /**
     * Keeps the long option list short. The label is what the user sees and apiOption is the value
     * that gets sent.
     */
    private fun option(label: String, apiOption: String) = PickListField.Option(label, apiOption)

    companion object {
        // Each name here is used in both methods, so changing one changes the entity field and its
        // value together.
        private const val CASE_ENTITY = "Case"
        private const val USERNAME_FIELD = "UserName__c"
        private const val SUBJECT_FIELD = "Subject"
        private const val SITE_CODE_FIELD = "SiteCode__c"
        private const val APPLICATION_ID_FIELD = "ApplicationId__c"
        private const val SEGMENT_FIELD = "Segment__c"
        private const val USER_ID_FIELD = "Source_UID__c"
        private const val TEST_EMAIL_FIELD = "TestEmail__c"
        private const val CHAT_UNIQUE_ID_FIELD = "ChatUniqueId__c"
    }
}
