/*
 * Groups a banners repository and a discount repository as two read-only properties.
 */
package app.upgrades

class CmsRepositories(cmsBannersRepo: BannersRepository, cmsDiscountRepo: DiscountRepository) {

    val banners = cmsBannersRepo
    val discounts = cmsDiscountRepo
}
