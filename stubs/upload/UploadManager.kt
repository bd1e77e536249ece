// Stand-in for the session-replay SDK's upload manager (no replay server: nothing is uploaded).
package upload

class UploadManager
