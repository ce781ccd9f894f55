/*
 * Fixed integer ids for data-binding variables: _all is 0 and each other name has its own id,
 * together covering 1 to 11 once each.
 */
package com.branenor.jieshou;

/**
 * Data binding variable IDs.
 */
public class BR {
  public static final int _all = 0;

  public static final int actorVideoAdapter = 11;

  public static final int adapter = 4;

  public static final int adapterSerachkey = 2;

  public static final int lableAdapter = 6;

  public static final int toolbarViewModel = 1;

  public static final int topicAdapter = 5;

  public static final int videoActirsAdapter = 3;

  public static final int videoReleaseAdapter = 10;

  public static final int videoTypeAdapter = 8;

  public static final int videoTypeChildAdapter = 9;

  public static final int viewModel = 7;
}
