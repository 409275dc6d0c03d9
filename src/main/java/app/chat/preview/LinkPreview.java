/*
 * Carries Open Graph link-preview data behind the read-only LinkPreviewSource view: title,
 * description, page URL, image URL, decoded image, the original link and its host. Instances come
 * only from the nested builder, whose chained setters fill its fields before build copies every
 * value into a new preview. The builder can also be seeded from an existing source, so a preview
 * can be copied, selectively changed and built again.
 */
package app.chat.preview;

import android.graphics.Bitmap;

class LinkPreview implements LinkPreviewSource {
    private String mOgTitle;
    private String mOgDescription;
    private String mOgUrl;
    private String mOgImageUrl;
    private Bitmap mOgImage;
    private String mOriginalUrl;
    /**
     * Host of the link, returned by getHost; the builder holds the same value as mHost.
     */
    private String mDomain;

    @Override
    public String getHost() {
        return mDomain;
    }

    @Override
    public String getOGDescription() {
        return mOgDescription;
    }

    @Override
    public Bitmap getOGImage() {
        return mOgImage;
    }

    @Override
    public String getOGImageUrl() {
        return mOgImageUrl;
    }

    @Override
    public String getOGTitle() {
        return mOgTitle;
    }

    @Override
    public String getOGUrl() {
        return mOgUrl;
    }

    @Override
    public String getOriginalUrl() {
        return mOriginalUrl;
    }

    /**
     * Copies the builder's values at this moment, so later setter calls on the same builder leave
     * this preview unchanged; builder fields never set stay null here.
     */
    LinkPreview(LinkPreviewBuilder linkPreviewBuilder) {
        mOgTitle = linkPreviewBuilder.getOGTitle();
        mOgDescription = linkPreviewBuilder.getOGDescription();
        mOgUrl = linkPreviewBuilder.getOGUrl();
        mOgImageUrl = linkPreviewBuilder.getOGImageUrl();
        mOgImage = linkPreviewBuilder.getOGImage();
        mOriginalUrl = linkPreviewBuilder.getOriginalUrl();
        mDomain = linkPreviewBuilder.getHost();
    }

    /**
     * Mutable accumulator; each setter returns the builder itself so calls chain, and build can be
     * called more than once to produce separate previews from the current values.
     */
    static class LinkPreviewBuilder {
        private String mOgTitle;
        private String mOgDescription;
        private String mOgUrl;
        private String mOgImageUrl;
        private Bitmap mOgImage;
        private String mOriginalUrl;
        private String mHost;

        public LinkPreview build() {
            return new LinkPreview(this);
        }

        public String getHost() {
            return mHost;
        }

        public String getOGDescription() {
            return mOgDescription;
        }

        public Bitmap getOGImage() {
            return mOgImage;
        }

        public String getOGImageUrl() {
            return mOgImageUrl;
        }

        public String getOGTitle() {
            return mOgTitle;
        }

        public String getOGUrl() {
            return mOgUrl;
        }

        public String getOriginalUrl() {
            return mOriginalUrl;
        }

        public LinkPreviewBuilder setHost(String host) {
            mHost = host;
            return this;
        }

        public LinkPreviewBuilder setOGDescription(String ogDescription) {
            mOgDescription = ogDescription;
            return this;
        }

        public LinkPreviewBuilder setOGImage(Bitmap ogImage) {
            mOgImage = ogImage;
            return this;
        }

        public LinkPreviewBuilder setOGImageUrl(String ogImageUrl) {
            mOgImageUrl = ogImageUrl;
            return this;
        }

        public LinkPreviewBuilder setOGTitle(String ogTitle) {
            mOgTitle = ogTitle;
            return this;
        }

        public LinkPreviewBuilder setOGUrl(String ogUrl) {
            mOgUrl = ogUrl;
            return this;
        }

        /**
         * Fills the field that getOriginalUrl reads back, even though the setter's name
         * capitalises URL differently.
         */
        public LinkPreviewBuilder setOriginalURL(String originalURL) {
            mOriginalUrl = originalURL;
            return this;
        }

        LinkPreviewBuilder() {
        }

        /**
         * Seeds every field from an existing source, such as a built LinkPreview, so a copy can be
         * altered with setters before build.
         */
        LinkPreviewBuilder(LinkPreviewSource linkPreviewSource) {
            mOgTitle = linkPreviewSource.getOGTitle();
            mOgDescription = linkPreviewSource.getOGDescription();
            mOgUrl = linkPreviewSource.getOGUrl();
            mOgImageUrl = linkPreviewSource.getOGImageUrl();
            mOgImage = linkPreviewSource.getOGImage();
            mOriginalUrl = linkPreviewSource.getOriginalUrl();
            mHost = linkPreviewSource.getHost();
        }
    }
}
