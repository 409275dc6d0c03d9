/*
 * Marker interface with no members that bounds OldItemsPagingController's item type.
 */
package app.paging

interface PageItem
