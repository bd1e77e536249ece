package ln

/**
 * How a PAC or STAC code entered on the porting screen checks out (SuspendActions case 25): nine
 * characters with the letters and digits where the code type puts them, or not.
 */
enum class CodeValidation {
    WrongLengthOrCharacters,
    Valid,
}
