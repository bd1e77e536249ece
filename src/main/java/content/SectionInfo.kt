package content

/** A loaded section of `accordion/ContentLambda` kind 17: its title. */
class SectionInfo(val title: String)
