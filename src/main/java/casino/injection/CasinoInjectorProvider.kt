/*
 * The application implements this so the casinoInjector extensions can reach the component.
 */
package casino.injection

interface CasinoInjectorProvider {
    val component: CasinoComponent
}
