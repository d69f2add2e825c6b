package com.torrimex.ui.tools.binding;

/**
 * Type of a binding field that the pages declare but never assign.
 */
public class CustomBinding {
}
