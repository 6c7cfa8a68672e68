#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here: a small HTTP server on this machine.

It answers the GET calls the app makes under its base_url (police stations and designations,
registration, login, the dashboard, the served and not-served lists, a band's pending list and the
notifications), computing each answer from data.json beside it, and serves the files beside it
(the about and contact pages, the two banner images). Registered users live until it stops.
Dates in data.json are day offsets from today. Run: python3 stubs/server/server.py [port]
"""
import json, os, sys, threading
from datetime import date, datetime, timedelta
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
LOCK = threading.Lock()
FILES = {".html": "text/html; charset=utf-8", ".png": "image/png"}
# The dashboard's keys for each category: served, not served, pending, and the pending bands' list.
KEYS = {1: ("BajelSamans", "notBajelSamans", "PendingSamans", "lstSamans"),
        2: ("BajelWarrent", "notBajelWarrent", "PendingWarrent", "lstBailWarrent"),
        3: ("BajelnonBailWarrent", "notBajelnonbailWarrent", "PendingNonWarrent", "lstNonBailWarrent"),
        4: ("BajelNotice", "notBajelNotice", "PendingNotice", "lstNotice")}


def fail(message):
    return {"Success": "false", "status": "400", "Headers": message}


def ok(content, message="Success"):
    return {"Success": "true", "status": "200", "Headers": message, "content": content}


def day(offset):
    return date.today() + timedelta(days=offset)


def text(d):
    return d.strftime("%d/%m/%Y")


def station(station_id):
    return next((s for s in DATA["police_stations"] if s["PoliceStationId"] == station_id), None)


def band_of(days_left):
    return next(b for b in DATA["bands"] if b["to"] is None or days_left <= b["to"])


def records(q, category, state):
    """The records of a category and state created within FromDate..ToDate, of the police station
    when one is given."""
    start = datetime.strptime(q["FromDate"], "%d/%m/%Y").date()
    end = datetime.strptime(q["ToDate"], "%d/%m/%Y").date()
    station_id = q.get("PoliceStationId", "")
    return [r for r in DATA["records"]
            if r["category"] == category and r["state"] == state
            and start <= day(r["created"]) <= end
            and station_id in ("", "0", r["PoliceStationId"])]


def record(r):
    s = station(r["PoliceStationId"])
    employee = next(u for u in DATA["users"] if u["EmployeeId"] == r["EmployeeId"])
    category = DATA["categories"][str(r["category"])]
    hearing = day(r["hearing"])
    return {"CategoryId": str(r["category"]), "CategoryName": category,
            "Samans_WarrentCategoryName": category, "Samans_WarentId": r["id"],
            "Samans_WarrentNumber": r["number"], "GunhaRegisterNumber": r["crime_no"],
            "Warrent_SamansPersonName": r["person"], "Name": r["person"], "Address": r["address"],
            "PoliceStationId": s["PoliceStationId"], "PoliceStationName": s["PoliceStationName"],
            "ZoneId": s["ZoneId"], "ZoneName": s["ZoneName"],
            "DivisionId": s["DivisionId"], "DivisionName": s["DivisionName"],
            "CourtName": r["court"], "IsPriority": r["priority"],
            "EmployeeId": r["EmployeeId"], "EmployeName": employee["EmployeName"],
            "CreatedUserId": r["EmployeeId"], "CreatedDate": text(day(r["created"])),
            "HearingDate": text(hearing), "RemainDays": str((hearing - date.today()).days),
            "PatrolBookId": r["id"]}


def band_id(category, band):
    return str(category * 10 + DATA["bands"].index(band) + 1)


def get_designation(q):
    return dict(ok([{k: s[k] for k in ("PoliceStationId", "PoliceStationName")} for s in DATA["police_stations"]]),
                lstDesignation=DATA["designations"])


def register(q):
    fields = ("BuckleNo", "EmployeName", "UserName", "Password", "ContactNumber", "Fromdate",
              "DesignationId", "PoliceStationId", "DOB")
    missing = [f for f in fields if not q.get(f, "").strip()]
    if missing:
        return fail("Please fill " + ", ".join(missing))
    s = station(q["PoliceStationId"])
    if s is None:
        return fail("Unknown police station")
    if q["DesignationId"] not in [d["DesignationId"] for d in DATA["designations"]]:
        return fail("Unknown designation")
    for f in ("Fromdate", "DOB"):
        datetime.strptime(q[f], "%d/%m/%Y")
    with LOCK:
        if any(u["UserName"].lower() == q["UserName"].lower() for u in DATA["users"]):
            return fail("User name " + q["UserName"] + " is already taken")
        DATA["users"].append({"UserName": q["UserName"], "Password": q["Password"],
                              "EmployeName": q["EmployeName"], "EmployeeId": str(len(DATA["users"]) + 1),
                              "RoleId": "3", "PoliceStationId": s["PoliceStationId"], "CourtId": "0",
                              "DesignationId": q["DesignationId"]})
    return ok({}, "Registration successful, please log in")


def login(q, base):
    user = next((u for u in DATA["users"] if u["UserName"].lower() == q.get("UserName", "").lower()
                 and u["Password"] == q.get("Password")), None)
    if user is None:
        return fail("Wrong user name or password")
    s = station(user["PoliceStationId"]) or {"ZoneId": "0", "DivisionId": "0"}
    content = {k: user[k] for k in ("RoleId", "PoliceStationId", "CourtId", "EmployeeId")}
    content.update(ZoneId=s["ZoneId"], DivisionId=s["DivisionId"],
                   image_a=base + "banner_a.png", image_b=base + "banner_b.png")
    return ok(content, "Welcome " + user["EmployeName"])


def dashboard(q):
    content = {}
    for category, (served, not_served, pending, listing) in KEYS.items():
        content[served] = str(len(records(q, category, "served")))
        content[not_served] = str(len(records(q, category, "not_served")))
        waiting = records(q, category, "pending")
        content[pending] = str(len(waiting))
        rows = []
        for band in DATA["bands"]:
            count = len([r for r in waiting if band_of(r["hearing"]) is band])
            if count:
                rows.append({"WarrentTypeId": band_id(category, band), "WarrentTypeName": DATA["categories"][str(category)],
                             "TotalRemainDays": str(band["to"] if band["to"] is not None else band["from"]),
                             "Color": band["color"], "Count": str(count), "from_to": band["text"]})
        content[listing] = rows
    return ok(content)


def bajvel(q):
    state = {"1": "served", "5": "not_served"}.get(q.get("bajel"))
    if state is None or q.get("check") not in DATA["categories"]:
        return fail("Unknown list")
    return ok([record(r) for r in records(q, int(q["check"]), state)])


def vagar_bajvel(q):
    type_id = q.get("WarrentTypeId", "")
    category, index = (int(type_id) // 10, int(type_id) % 10 - 1) if type_id.isdigit() else (0, -1)
    if str(category) not in DATA["categories"] or not 0 <= index < len(DATA["bands"]):
        return fail("Unknown warrant type")
    band = DATA["bands"][index]
    return ok([record(r) for r in records(q, category, "pending") if band_of(r["hearing"]) is band])


def notifications(q):
    employee = q.get("EmployeeId", "")
    return ok([{k: n[k] for k in ("NotificationId", "Title", "Body")} for n in DATA["notifications"]
               if n["EmployeeId"] in ("0", employee)])


CALLS = {"/apiDesignation/GetDesignation": get_designation,
         "/ApiRegistration/GetPoliceStation": register,
         "/apiDashboard/GetDashboard": dashboard,
         "/apiBajvel/GetBajvel": bajvel,
         "/apiVagarBajvel/GetVagarBajvel": vagar_bajvel,
         "/apiNotification/GetNotification": notifications}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        name = os.path.basename(url.path)
        if os.path.splitext(name)[1] in FILES and os.path.isfile(os.path.join(HERE, name)):
            return self.send(200, FILES[os.path.splitext(name)[1]], open(os.path.join(HERE, name), "rb").read())
        try:
            if url.path == "/apiLogin/GetLogin":
                answer = login(q, "http://%s/" % self.headers.get("Host", "localhost"))
            elif url.path in CALLS:
                answer = CALLS[url.path](q)
            else:
                return self.send(404, "application/json", json.dumps(fail("Not found")).encode())
        except (KeyError, ValueError) as e:
            answer = fail("Bad request: " + str(e))
        self.send(200, "application/json", json.dumps(answer).encode())

    def send(self, status, kind, body):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler)
    print("stand-in server on port %d" % server.server_port, flush=True)
    server.serve_forever()
