// Stand-in for the session-replay SDK's masking state manager held by app/eval/SessionAdapter kind 21.
package replay

class NorlaVoMaskingStateManager
