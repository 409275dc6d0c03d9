/*
 * Row holding a user's documents; its id defaults to zero.
 */
package com.jaldavex.androidsportmodule.core.adapter.item

import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments

class DocumentsItem(val documents: UserDocuments, override val id: Long = 0L) : AdapterItem
