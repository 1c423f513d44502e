package com.Valmetor.LMTram.upload;

/**
 * The app's image picker for vivo phones: its callers use it exactly as the image selector
 * library's ImageSelector (builder(), ImageSelectorBuilder and its chain, the paths under
 * "select_result"), so it hands on to that class.
 */
public class ImageSelector extends com.donkingliang.imageselector.utils.ImageSelector {
}
