package verification

/** The verification route's arguments of `accordion/ContentLambda` kind 3 (built nowhere; nothing of them is read). */
class VerificationArgs
