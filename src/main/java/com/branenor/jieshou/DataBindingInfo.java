package com.branenor.jieshou;

/**
 * Empty placeholder class for data binding.
 */
public class DataBindingInfo {
}
