package com.ethanhua.skeleton;

/** Stand-in for the Skeleton library's SkeletonScreen (not served): a shown placeholder. */
public interface SkeletonScreen {
}
