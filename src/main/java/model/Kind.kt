package model

/** The kind named by a lower-case string (`SimUiUtils.parseEnumUpperCase`); only "info" is named anywhere. */
enum class Kind { INFO }
