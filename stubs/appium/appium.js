// Stand-in for an Appium server and its device, for running ITAS's mobile controls on this machine.
// It is not Appium: its "device" is a local Chromium driven through chromedriver, which it starts and ends.
// Started as AppiumServiceBuilder starts Appium: node appium.js --port P --address A; serves WebDriver under /wd/hub.
// A new session is a Chromium session; when the session's app capability names an .html file, that page is
// opened as the installed app. Every other command goes to chromedriver unchanged, but for the locator
// strategies chromedriver lacks (id, name, class name), which are given to it as css selectors.
'use strict';
const http = require('http');
const net = require('net');
const path = require('path');
const { spawn } = require('child_process');

const option = (name, fallback) => {
	const at = process.argv.indexOf(name);
	return at > 0 ? process.argv[at + 1] : fallback;
};
const port = Number(option('--port', '4723'));
const address = option('--address', '127.0.0.1');
const parentPid = process.ppid;
let chromedriver;
let chromedriverPort;

function freePort() {
	return new Promise((resolve) => {
		const probe = net.createServer().listen(0, '127.0.0.1', () => {
			const free = probe.address().port;
			probe.close(() => resolve(free));
		});
	});
}

// Sends a request to chromedriver; the body goes with its Content-Length, which chromedriver requires
function toChromedriver(method, urlPath, body) {
	return new Promise((resolve, reject) => {
		const data = body === undefined ? null : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
		const headers = { 'Content-Type': 'application/json; charset=utf-8' };
		if (data) headers['Content-Length'] = data.length;
		const request = http.request({ host: '127.0.0.1', port: chromedriverPort, method, path: urlPath, headers }, (response) => {
			const chunks = [];
			response.on('data', (chunk) => chunks.push(chunk));
			response.on('end', () => resolve({ status: response.statusCode, body: Buffer.concat(chunks).toString() }));
		});
		request.on('error', reject);
		if (data) request.write(data);
		request.end();
	});
}

async function startChromedriver() {
	chromedriverPort = await freePort();
	chromedriver = spawn('chromedriver', ['--port=' + chromedriverPort], { stdio: 'inherit' });
	for (let attempt = 0; attempt < 100; attempt++) {
		try {
			if ((await toChromedriver('GET', '/status')).status === 200) return;
		} catch (notYet) {
			// chromedriver is not listening yet
		}
		await new Promise((resolve) => setTimeout(resolve, 100));
	}
	throw new Error('chromedriver did not start');
}

// The capability of the new session request, under its plain or appium: name
function capability(request, name) {
	const w3c = (request.capabilities || {}).alwaysMatch || {};
	const first = ((request.capabilities || {}).firstMatch || [])[0] || {};
	for (const caps of [request.desiredCapabilities || {}, w3c, first]) {
		if (caps[name] !== undefined) return caps[name];
		if (caps['appium:' + name] !== undefined) return caps['appium:' + name];
	}
	return undefined;
}

async function newSession(request) {
	const created = await toChromedriver('POST', '/session', {
		capabilities: { alwaysMatch: { browserName: 'chrome', 'goog:chromeOptions': { args: ['--disable-extensions'] } } },
	});
	const app = capability(request, 'app');
	if (created.status === 200 && typeof app === 'string' && app.endsWith('.html')) {
		const sessionId = JSON.parse(created.body).value.sessionId;
		await toChromedriver('POST', '/session/' + sessionId + '/url', { url: 'file://' + path.resolve(app) });
	}
	return created;
}

const selectors = { id: 'id', name: 'name', 'class name': 'class' };

// Gives the locator strategies that chromedriver lacks as css selectors
function locatorForChromedriver(body) {
	const locator = JSON.parse(body);
	const attribute = selectors[locator.using];
	if (attribute) {
		const value = String(locator.value).replace(/\\/g, '\\\\').replace(/"/g, '\\"');
		locator.value = '[' + attribute + (attribute === 'class' ? '~="' : '="') + value + '"]';
		locator.using = 'css selector';
	}
	return JSON.stringify(locator);
}

const server = http.createServer((request, response) => {
	const chunks = [];
	request.on('data', (chunk) => chunks.push(chunk));
	request.on('end', async () => {
		const urlPath = request.url.replace(/^\/wd\/hub/, '') || '/';
		let body = chunks.length ? Buffer.concat(chunks).toString() : undefined;
		let answer;
		try {
			if (request.method === 'GET' && urlPath === '/status') {
				answer = { status: 200, body: JSON.stringify({ value: { ready: true, message: 'Appium stand-in over chromedriver' } }) };
			} else if (request.method === 'POST' && urlPath === '/session') {
				answer = await newSession(JSON.parse(body));
			} else {
				if (request.method === 'POST' && /\/elements?$/.test(urlPath)) body = locatorForChromedriver(body);
				answer = await toChromedriver(request.method, urlPath, body);
			}
		} catch (error) {
			answer = { status: 500, body: JSON.stringify({ value: { error: 'unknown error', message: String(error) } }) };
		}
		response.writeHead(answer.status, { 'Content-Type': 'application/json; charset=utf-8' });
		response.end(answer.body);
	});
});

function shutdown() {
	if (chromedriver) chromedriver.kill();
	server.close();
	process.exit(0);
}
process.on('SIGTERM', shutdown);
process.on('SIGINT', shutdown);
// ends with the program that started it
setInterval(() => {
	try {
		process.kill(parentPid, 0);
	} catch (parentGone) {
		shutdown();
	}
}, 1000);

startChromedriver().then(() => server.listen(port, address, () => console.log('Appium stand-in listening on ' + address + ':' + port)));
