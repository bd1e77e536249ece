package app.content

/** Configuration handed to the ContentClient by the DI graph; the client keeps its own base URL and timeouts. */
class ContentConfig
