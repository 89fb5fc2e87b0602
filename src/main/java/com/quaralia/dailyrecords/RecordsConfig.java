package com.quaralia.dailyrecords;

/** Where the daily logs are uploaded to and how many days of them are kept. */
public class RecordsConfig {
    final String uploadUrl;
    final int maxFile;

    private RecordsConfig(Builder builder) {
        uploadUrl = builder.uploadUrl;
        maxFile = builder.maxFile;
    }

    public static class Builder {
        private String uploadUrl;
        private int maxFile = 7;

        public Builder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder setMaxFile(int maxFile) {
            this.maxFile = maxFile;
            return this;
        }

        public RecordsConfig build() {
            return new RecordsConfig(this);
        }
    }
}
