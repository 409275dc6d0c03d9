/*
 * Wraps items for an expandable list. A parent wrapper holds a P and wraps each of its children
 * right away as child wrappers of C data, while a child wrapper holds only data. Each wrapper
 * carries its own expanded flag, and equality compares parent and data but ignores the expanded
 * state.
 */
package com.jaldavex.androidusermodule.android.recycler;

import java.util.ArrayList;
import java.util.List;

public class ExpandableWrapper<P extends ChildListProvider<C>, C> {
  private P parent;
  private List<ExpandableWrapper<P, C>> wrappedChildren;
  private C data;
  private boolean isParent;
  private boolean expanded;
  private boolean hasChildren;

  /**
   * newParent must be non-null, because createChildren calls getChildrenList on it; expanded
   * starts false.
   */
  public ExpandableWrapper(P newParent) {
    this.parent = newParent;
    isParent = true;
    wrappedChildren = createChildren(newParent);
  }

  public ExpandableWrapper(C nonChildData) {
    this.data = nonChildData;
    this.isParent = false;
    expanded = false;
  }

  /**
   * Builds a parent-flagged wrapper that has data but no parent and no child list, so
   * getWrappedChildList returns null for it.
   */
  public ExpandableWrapper(C nonChildData, boolean forceIsParent) {
    this.isParent = true;
    this.hasChildren = false;
    this.data = nonChildData;
  }

  public boolean hasChildren() {
    return hasChildren;
  }

  public C getData() {
    return data;
  }

  public P getParentOrData() {
    // Returns data cast to P only for a parent-flagged wrapper without a parent, as built by the
    // two-argument constructor; child wrappers return null.
    return (parent == null && isParentNode()) ? (P) data : parent;
  }

  public P getParent() {
    return parent;
  }

  // Wraps every child of the parent and records whether it has any.
  private List<ExpandableWrapper<P, C>> createChildren(P parent) {
    List<ExpandableWrapper<P, C>> wrappedChildren = new ArrayList<>();
    List<C> childrenList = parent.getChildrenList();
    // A null list and an empty list both leave hasChildren false and return an empty list.
    if (childrenList != null && childrenList.size() > 0) {
      hasChildren = true;
      for (C child : childrenList) {
        ExpandableWrapper<P, C> childWrapper = new ExpandableWrapper<>(child);
        wrappedChildren.add(childWrapper);
      }
    } else {
      hasChildren = false;
    }
    return wrappedChildren;
  }

  public List<ExpandableWrapper<P, C>> getWrappedChildList() {
    if (!isParent) {
      throw new IllegalStateException("Has to be a parent to call getWrappedChildList");
    }
    return wrappedChildren;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ExpandableWrapper.class != obj.getClass()) {
      return false;
    }
    @SuppressWarnings("rawtypes") final ExpandableWrapper other = (ExpandableWrapper) obj;
    // Child wrappers have a null parent, so equality for them rests on data alone; e.g. two
    // children wrapping equal strings are equal.
    if (this.parent != null ? !this.parent.equals(other.parent)
        : other.parent != null) {
      return false;
    }
    return this.data != null ? this.data.equals(other.data) : other.data == null;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isParentNode() {
    return isParent;
  }

  public void setExpanded(boolean expand) {
    expanded = expand;
  }
}
