/*
 * Presenter contract for uploading one suggestion picture at a time and then posting text with
 * picture URLs.
 */
package com.rentefen.tcp.mobile.client.module.other.view;

import com.rentefen.tcp.mobile.client.base.presenter.Presenter;

import java.util.List;

/**
 * 建议接口
 */
public interface SuggestApi extends Presenter{

    void submitSuggest(String filePath);

    void submitSuggestWithPictures(String text, List<String> pictureList);
}
